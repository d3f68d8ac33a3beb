/*
 * Snapshot record holding one value, with id-stamped copies and copy-from for another record of
 * the same type.
 */
package unnamed;

public final class ValueSnapshot
	extends ValueHolder
{
	public Object value;

	public ValueSnapshot (long id, final Object value)
	{
		super (id);
		this.value = value;
	}

	@Override
	public final void copyFrom (ValueHolder mutabilityOwner)
	{
		Object value = (Object) mutabilityOwner;
		// Throws NullPointerException on a null source; a source that is not a ValueSnapshot fails
		// the cast.
		value.getClass ();

		ValueHolder other = (ValueHolder) value;
		this.value = ((ValueSnapshot) other).value;
	}

	@Override
	public final ValueHolder copyAt (long id)
	{
		// The new record shares the same value reference under the new id.
		ValueHolder copy = new ValueSnapshot (id, this.value);
		return copy;
	}

}
