/*
 * Its only constructor is private and never called here, so the type serves only as a tag.
 */
package app.io;

/**
 * Tag type of the constructor that IoThreadManagerHolder uses for the shared instance.
 */
public final class IoThreadManagerMarker {
    private IoThreadManagerMarker() {
    }
}
