// Stand-in for Play services flags' (Phenotype) generated flag holder (as FlagsHolder): provides the long flag values (their defaults, no flag service here).
package app.core;

public class FlagsHolder {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    private final LongFlagValues values = new LongFlagValues();

    public final ProviderSource<IntSupplier<Long>> provider = new ProviderSource<IntSupplier<Long>>() {
        @Override
        public IntSupplier<Long> get() {
            return new IntSupplier<Long>() {
                @Override
                public Long get() {
                    return values.getValue();
                }
            };
        }
    };
}
