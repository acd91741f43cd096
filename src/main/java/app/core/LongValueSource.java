/*
 * Narrows ValueSupplier to Long values without adding any members.
 */
package app.core;

public interface LongValueSource extends ValueSupplier<Long>
{
}
