/*
 * Holds one chapter's id, name and description, with a static list that setChapters replaces
 * rather than clears.
 */
package unnamed;

import java.util.ArrayList;

/*
    For holding the chapters of the chosen category
 */
public class Chapter {
    int id;
    String name = "";
    String description = "";
    /**
     * Static, so chapters stored earlier stay until the list is replaced.
     */
    public static ArrayList chapters = new ArrayList();

    public Chapter() {

    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public static void setChapters(ArrayList list) {
        chapters = list;
    }
}
