/*
 * STAND-IN, not the real Patreon support. The real one is a client of a sign-in and billing
 * service and is not part of this build; this plain class only lets SponsorMediator's Patreon path
 * run in the tests. It signs no one in and holds no paid state. It lies in stubs/, which the build
 * adds to the test sources only.
 */
package jalsarex.sponsor;

/**
 * Plain stand-in for the Patreon support.
 */
public class Patreon implements PatreonIf {
}
