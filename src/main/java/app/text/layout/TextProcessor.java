package app.text.layout;

/** Same as {@link TextFilter}. */
public interface TextProcessor extends TextFilter {
}
