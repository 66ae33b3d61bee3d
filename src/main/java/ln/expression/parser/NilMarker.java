package ln.expression.parser;

/**
 * Marker object standing for a nil {@link ln.base_data.Data} value.
 */
class NilMarker {

    /**
     * A single shared instance, so nil can be tested by identity.
     */
    static final NilMarker INSTANCE = new NilMarker();

    /**
     * Private so no other instances exist.
     */
    private NilMarker() {
    }
}
