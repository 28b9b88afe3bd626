package app.data;

/**
 * A selectable language: its name and its locale code.
 */
public class LanguageItem {
    public String name;
    public String code;
}
