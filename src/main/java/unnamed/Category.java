package unnamed;

import java.util.ArrayList;

/*
    For holding the list of categories shown on the first tab
 */
public class Category {
    int id;
    String name = "";
    /**
     * Shared across all screens; replaced by setCategories rather than cleared.
     */
    public static ArrayList categories = new ArrayList();

    public Category() {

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

    /**
     * Returns the shared list itself; Three indexes it by the position from its intent.
     */
    public static ArrayList getCategories() {
        return categories;
    }

    public static void setCategories(ArrayList list) {
        categories = list;
    }
}
