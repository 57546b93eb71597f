/*
 * Holds the numeric rules behind analysis gating, taking plain numbers rather than game objects.
 */
package org.brivevo.mobinfocommon.analysis;

public final class GatingRules {
	public enum Scope {ENTITY, BLOCK}

	private GatingRules() {
	}

	/** True when the viewer has a positive analysis level and distance and the analysis mode covers the given scope. */
	public static boolean entitled(int level, int distance, int mode, Scope scope) {
		if (level <= 0 || distance <= 0) {
			return false;
		}
		return switch (scope) {
			// Mode 0 covers both scopes, 1 only entities and 2 only blocks; any other mode, such
			// as the -1 returned when player data is missing, covers neither.
			case ENTITY -> mode == 0 || mode == 1;
			case BLOCK -> mode == 0 || mode == 2;
		};
	}

	/** Viewer EP reach cap: maxEP × (1 + 0.5·analysisLevel). */
	public static double reach(double viewerMaxEp, int analysisLevel) {
		return viewerMaxEp * (1.0D + analysisLevel * 0.5D);
	}

	public static boolean blurred(double targetEp, double reach) {
		return targetEp > reach;
	}
}
