/*
 * Marks the items that can unlock an exit whose key id is theirs.
 */
package jalsarex.model.items;

/**
 * A key item.
 */
public interface KeyIf {
}
