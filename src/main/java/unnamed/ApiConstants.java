package unnamed;

/*
    Addresses of the content web service
 */
public class ApiConstants {
    /**
     * Static and not final, so tests point them at their own server.
     */
    public static String categoriesUrl = "http://localhost:8080/categories";
    public static String subcategoriesUrl = "http://localhost:8080/chapters";
    public static String appListUrl = "http://localhost:8080/apps";
    /* Id of the category opened last, its position plus one */
    public static String categoryId = "";
}
