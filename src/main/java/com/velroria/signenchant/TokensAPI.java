package com.velroria.signenchant;

/**
 * Static helpers over the tokens file. A balance lives under '<player>.tokens' and a missing entry
 * reads as 0. Nothing is saved here; callers call saveTokens.
 */
public class TokensAPI {
	
	/**
	 * Return the number of tokens a player has.
	 */
	public static int getTokens(String player) {
		return SignEnchant.settings.getTokens().getInt(player+".tokens");
	}
	
	/**
	 * Add tokens to the player
	 */
	public static void addTokens(String player, int amount) {
		SignEnchant.settings.getTokens().set(player+".tokens", SignEnchant.settings.getTokens().getInt(player+".tokens")+amount);
	}
	
	/**
	 * Remove tokens from the player
	 */
	public static void removeTokens(String player, int amount) {
		SignEnchant.settings.getTokens().set(player+".tokens", SignEnchant.settings.getTokens().getInt(player+".tokens")-amount);
	}
	
}
