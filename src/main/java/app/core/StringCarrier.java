/*
 * Passes its string directly to StringHolder's constructor and adds no state of its own.
 */
package app.core;

public class StringCarrier extends StringHolder
{
    public StringCarrier(String str) {
        super(str);
    }
}
