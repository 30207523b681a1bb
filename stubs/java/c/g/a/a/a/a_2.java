// Stand-in for the input-mask library's mask class (not served here): 'N' = one digit, any other char a literal.
package c.g.a.a.a;

public class a_2 {
    private final String pattern;

    public a_2(String pattern) {
        this.pattern = pattern == null ? "" : pattern;
    }

    /** Formats the digits of input by the pattern; a literal is emitted only when another digit follows. */
    public String a(CharSequence input) {
        StringBuilder digits = new StringBuilder();
        if (input != null) {
            for (int j = 0; j < input.length(); j++) {
                char c = input.charAt(j);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
        }
        StringBuilder out = new StringBuilder();
        int di = 0;
        for (int p = 0; p < pattern.length() && di < digits.length(); p++) {
            char c = pattern.charAt(p);
            if (c == 'N') {
                out.append(digits.charAt(di++));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
