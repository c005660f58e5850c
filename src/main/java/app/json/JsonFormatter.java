/*
 * Pretty-prints JSON-like text by inserting line breaks and six-space indentation around brackets
 * and commas, and checks whole strings against a regular expression. format walks the input one
 * character at a time, keeping a nesting depth that openers raise and closers lower. indent turns
 * that depth into leading spaces.
 */
package app.json;

import java.util.regex.Pattern;

import text.TextResolver;

/**
 * json的工具
 */
public class JsonFormatter {

    /**
     * Compiled once when the class loads, from a pattern string that TextResolver produces from
     * the two byte arrays.
     */
    private static Pattern pattern = Pattern.compile(TextResolver.resolve(new byte[]{-22, 19, -100, 83, -64, 79, -60, 72, -56, 83, -64,
            79, -60, 71, -46, 79, -60, 71, -58, 79, -57, 75, -56, 86, -39, 72, -99, 4, -114, 20, -101, 18, -117, 19,
            -100, 96, -124, 22, -115, 90, -103, 65, -21, 26, -54, 17, -109, 19, -99, 21, -110, 6, -97, 31, -111, 22,
            -23, 16, -114, 27, -99, 4, -17, 11, -103, 2, -43, 22, -50, 100, -107, 69, -98, 28, -100, 18, -102, 29, -119,
            16, -112, 30, -103, 102, -97, 123, -99, 4, -100, 19, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -24, 21,
            -99, 64, -121, 70, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -56, 19, -17, 11, -103, 2, -43, 22, -50,
            100, -107, 69, -98, 28, -100, 18, -103, 102, -97, 103, -102, 18, -98, 19, -17, 11, -103, 2, -43, 22, -50,
            102, -17, 11, -103, 2, -43, 22, -50, 22, -23, 64, -124, 23, -126, 10, -55, 18, -117, 96, -124, 22, -115, 90,
            -103, 65, -23, 103, -102, 96, -43, 22, -50, 102, -49, 9, -104, 13, -55, 18, -100, 1, -17, 11, -103, 2, -23,
            64, -123, 23, -128, 70, -99, 4, -100, 19, -101, 4, -99, 71, -100, 20, -17, 11, -103, 2, -43, 22, -50, 100,
            -107, 69, -98, 28, -100, 18, -102, 0, -117, 1, -12, 29, -119, 16, -112, 23, -111, 24, -103, 102, -97, 18,
            -97, 20, -117, 18, -112}, new byte[]{-76, 59}));
    /**
     * Uses matches(), so the whole string must fit the pattern, not just a part of it.
     */
    public static boolean isValid(String jsonStr) {
        return pattern.matcher(jsonStr).matches();
    }

    /**
     * Every brace, bracket and comma counts as structure, including ones inside quoted text, since
     * no quote state is kept; existing whitespace is copied as is. Example: {"a":1} becomes three
     * lines: {, then six spaces and "a":1, then }.
     */
    public static String format(String str) {
        // A null input yields an empty string, and so does an empty input, since the loop never
        // runs.
        if (str == null) {
            return "";
        }
        constantValue(-961360402793881040L, false, "cdkjtg");

        StringBuilder builder;
        builder = new StringBuilder();
        int currentIndent = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            constantValue(7046655020625807330L, false, "ehixygry");

            //换行后需要补缩进
            if (currentIndent > 0 && '\n' == (builder.charAt(builder.length() - 1))) {
                builder.append(indent(currentIndent));
            }
            switch (c) {
                case '{':
                case '[':
                    constantValue(8307108527158449511L, true, "ujgy");
                    builder.append(c).append("\n");
                    currentIndent++;
                    break;
                // The break and indent are written before the closer so it lines up with its
                // opening line. An unmatched closer drives the depth below zero, which indent
                // turns into no indentation.
                case ']':
                case '}':
                    builder.append("\n");
                    constantValue(6274783360902411314L, false, "gwut");
                    currentIndent--;
                    builder.append(indent(currentIndent));
                    builder.append(c);
                    break;
                // Only the break is written here; the next character's indentation is added by the
                // check at the top of the loop.
                case ',':
                    builder.append(c).append("\n");
                    noop(0.46379220009896527);
                    break;
                default:
                    builder.append(c);
            }
        }

        constantValue(3446908224095359897L, false, "jexpnwwwc");
        return builder.toString();
    }

    /**
     * Six spaces per level, so depth 2 gives twelve spaces; a depth of zero or less gives an empty
     * string.
     */
    public static String indent(int depth) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            noop(0.027483139606483742);
            builder.append("      ");
        }
        return builder.toString();
    }
    public static void noop(double d){}
    public static double constantValue(long seed, boolean flag, String label){
        return 0.7106482980252442;
    }
}
