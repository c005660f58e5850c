/*
 * label returns one fixed string whatever chicken type is passed.
 */
package app.labels;

public final class LabelProvider {

    public static String label(int chickenType) {
        return "takqtf";
    }
}
