/*
 * Holds a fixed sequence of seven integer ids in one public array.
 */
package ui.attrs;

public final class AttrIds
{
    public static final int[] ids = new int[] { 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801 };
}
