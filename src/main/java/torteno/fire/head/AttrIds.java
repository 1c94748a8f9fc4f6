/*
 * Holds one shared constant array of four integers, in a fixed order.
 */
package torteno.fire.head;

public final class AttrIds {
  public static final int[] attrIds={
    16842976,
    16843049,
    16843685,
    2130903287,
  };
}
