package np;

/**
 * Stand-in for NPFog, the obfuscator's runtime that decodes hidden resource ids. It decodes
 * nothing here: d(x) returns x, so a lookup through it stays unresolved.
 */
public final class NPFog {

    private NPFog() {
    }

    public static int d(int x) {
        return x;
    }
}
