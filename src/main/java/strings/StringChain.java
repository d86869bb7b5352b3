package strings;

/** Joins text piece by piece: StringChain.of("a").append("b").toString() gives "ab". */
public class StringChain {

    private final StringBuilder builder;

    private StringChain(String start) {
        builder = new StringBuilder(start);
    }

    public static StringChain of(String start) {
        return new StringChain(start);
    }

    public StringChain append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
