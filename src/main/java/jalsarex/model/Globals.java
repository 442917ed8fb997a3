/*
 * Holds game-wide settings that are saved with Java serialization: the money noun, flags for
 * showing quest and subquest messages, and numeric factors for experience, work, digestion, hit
 * points, potions and time steps. Callers read these through getters and can replace most of them
 * through setters. Every field starts with the default given here, so a fresh instance works with
 * no setup.
 */
package jalsarex.model;

import jalsarex.parser.dict.Noun;

import java.io.Serializable;

/**
 * Java serialized global game settings.
 */
public class Globals implements Serializable {
	/**
	 * Serialized instances carry this number, and a stream written with a different value fails to
	 * load, so it must change when the saved fields change incompatibly.
	 */
	private static final long serialVersionUID = 2012042308L;

	/**
	 * Starts as the noun found or created for coin under currency, and setMoneyDenom replaces it
	 * the same way, so the money text and symbol below always come from this noun.
	 */
	private Noun moneyDenomM = Noun.findOrCreate("coin", "currency", null);
	private final String versionM = "V0.40 $Date: 2021/03/09 12:41:44 $";
	private final String copyrightM = "(c) 2005-2021 Alex Writer";
	private boolean showQuestMsgsM = true;
	private boolean showSubquestMsgsM = true;

	private Var expFacM = new Var(333);
	private Var workFacM = new Var(1000);
	private Var baseDigEffM = new Var(1000);
	private int kcalsForHpM = 300;

	private VarConst potionPotencyM = new VarConst(500);
	/**
	 * Fixed at 24*60 = 1440, and no setter changes it.
	 */
	private int potionDurationMinM = 24*60;

	private int initialHpM = 6;
	private int lvlHpRollM = 1;
	private int lvlHpSidesM = 4;
	private int lvlHpBaseM = 2;

	private int elapseTimeChunkM = 5;

	public boolean isShowQuestMsgs() {
		return showQuestMsgsM;
	}

	public void setShowQuestMsgs( boolean pShow ) {
		showQuestMsgsM = pShow;
	}

	public boolean isShowSubquestMsgs() {
		return showSubquestMsgsM;
	}

	public void setShowSubquestMsgs( boolean pShow ) {
		showSubquestMsgsM = pShow;
	}

	public Noun getMoneyDenom() {
		return moneyDenomM;
	}

	public String getMoney() {
		return moneyDenomM.toString( false );
	}

	public String getMonies() {
		return moneyDenomM.toString( true );
	}

	/**
	 * Takes the first character of the noun's root, so two denominations with the same initial
	 * share a symbol.
	 */
	public char getMoneySymbol() {
		return moneyDenomM.getRoot().charAt( 0 );
	}

	public void setMoneyDenom( String pCoinDenom ) {
		moneyDenomM = Noun.findOrCreate( pCoinDenom, "currency", null );
	}

	public Var getExpFac() {
		return expFacM;
	}

	public void setExpFac( Var pExpFac ) {
		expFacM = pExpFac;
	}

	public int getPotionDurationMin() {
		return potionDurationMinM;
	}

	public VarConst getPotionPotency() {
		return potionPotencyM;
	}

	public Var getWorkFac() {
		return workFacM;
	}

	public void setWorkFac( Var pWorkFac ) {
		workFacM = pWorkFac;
	}

	public Var getBaseDigEff() {
		return baseDigEffM;
	}

	public void setBaseDigEff( Var pBaseDigEff ) {
		baseDigEffM = pBaseDigEff;
	}

	public int getKcalsForHp() {
		return kcalsForHpM;
	}

	public void setKcalsForHp( int pKcalsForHp ) {
		kcalsForHpM = pKcalsForHp;
	}

	public String getCopyright() {
		return copyrightM;
	}

	public String getVersion() {
		// Returns the text before " $Date". The constant always holds that marker, so indexOf
		// never yields -1 here.
		return versionM.substring( 0, versionM.indexOf( " $Date" ) );
	}

	public int getInitialHp() {
		return initialHpM;
	}

	public void setInitialHp( int pHp ) {
		initialHpM = pHp;
	}

	public int getLvlHpRoll() {
		return lvlHpRollM;
	}

	public void setLvlHpRoll( int pRolls ) {
		lvlHpRollM = pRolls;
	}

	public int getLvlHpSides() {
		return lvlHpSidesM;
	}

	public void setLvlHpSides( int pSides ) {
		lvlHpSidesM = pSides;
	}

	public int getLvlHpBase() {
		return lvlHpBaseM;
	}

	public void setLvlHpBase( int pBaseHp ) {
		lvlHpBaseM = pBaseHp;
	}

	public int getElapseTimeChunk() {
		return elapseTimeChunkM;
	}
}
