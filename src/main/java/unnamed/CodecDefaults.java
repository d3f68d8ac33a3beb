/*
 * Creates three shared codec instances once, at class initialisation: two from their factory
 * singletons, and a default one built from a CodecKey and a byte.
 */
package unnamed;

public abstract class CodecDefaults {
    public static final PrimaryCodec primaryCodec;
    public static final SecondaryCodec secondaryCodec;
    public static final DefaultCodec defaultCodec;

    static {
        primaryCodec = new PrimaryCodec(PrimaryCodecFactory.INSTANCE);
        secondaryCodec = new SecondaryCodec(SecondaryCodecFactory.INSTANCE);
        CodecKey primaryCode = new CodecKey((byte) 26);
        defaultCodec = new DefaultCodec(primaryCode, (byte) 0x01);
    }
}
