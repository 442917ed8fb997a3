/*
 * The type of the optional Patreon support, which is loaded by name when the build has it.
 */
package jalsarex.sponsor;

/**
 * The Patreon support.
 */
public interface PatreonIf {
}
