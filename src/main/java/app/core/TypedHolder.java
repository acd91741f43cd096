/*
 * Groups one primary, one secondary and one tertiary component, each set once in the constructor
 * and exposed as a final field.
 */
package app.core;

public final class TypedHolder<T> {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;

    public TypedHolder(PrimaryComponent primary, SecondaryComponent secondary, TertiaryComponent tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
