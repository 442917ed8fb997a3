/*
 * What the GUI asks of the sponsor support: the credits text and the optional Patreon support.
 */
package jalsarex.sponsor;

/**
 * Sponsor credits and Patreon support.
 */
public interface SponsorIf {
	String getCredits();

	boolean isPatreonBuild();

	/**
	 * Null when this is not a Patreon build.
	 */
	PatreonIf getPatreon();
}
