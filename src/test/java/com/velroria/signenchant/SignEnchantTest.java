/*
 * Drives the plugin end to end through org.bukkit.Server: run() enables it from plugin.yml,
 * replays '<sender> <action>' lines and returns the printed text, which the tests search with has
 * and count. Balances are checked by reading tokens.yml as raw text. Files persist across runs
 * inside one test but are deleted before each test. A player is online from the first line that
 * names them, which is why lines like 'bob perm -' come before commands that target bob.
 */
package com.velroria.signenchant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velroria.signenchant.commandhandlers.TokensShop;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test starts the stand-in server, feeds it lines and reads its output.
class SignEnchantTest {

	static final Path DATA = Paths.get("plugins", "SignEnchant");
	/**
	 * amy gets the shop permission and 12 tokens, then opens the shop; run() joins these three
	 * lines and splits them again.
	 */
	static final String SHOP = "amy perm signenchant.tokenshop\nconsole /tokens give amy 12\namy /tokens shop";

	@BeforeEach
	void emptyDataFolder() throws IOException {
		// Without this, a config.yml or a balance left by an earlier test would carry over into
		// the next one.
		Files.deleteIfExists(DATA.resolve("config.yml"));
		Files.deleteIfExists(DATA.resolve("tokens.yml"));
	}

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Using UTF-8 on both ends keeps the § colour codes intact in the returned String.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server server = new Server();
			server.start();
			// A real start loads TokensShop anew.
			Field shopPlugin = TokensShop.class.getDeclaredField("plugin");
			shopPlugin.setAccessible(true);
			shopPlugin.set(null, SignEnchant.plugin);
			server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restored in finally, so System.out is given back even when the run throws.
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	static void has(String out, String... parts) {
		for(String part : parts) {
			assertTrue(out.contains(part), out);
		}
	}

	static int count(String out, String part) {
		// Limit -1 keeps a trailing empty piece: "a§b0" split on "§b0" gives ["a", ""], so the
		// count is 1. Note that part is read as a regex.
		return out.split(part, -1).length - 1;
	}

	static String tokens() throws IOException {
		return new String(Files.readAllBytes(DATA.resolve("tokens.yml")), "UTF-8");
	}

	@Test
	void enableWritesConfigAndTokensFile() throws Exception {
		has(run("console /tokens"), "[console] §6SEnchant Help");
		has(new String(Files.readAllBytes(DATA.resolve("config.yml")), "UTF-8"), "signAlias: '[SEnchant]'", "slot2:", "sharpSword:");
		assertEquals("", tokens());
	}

	@Test
	void helpNeedsItsPermission() throws Exception {
		has(run("amy /tokens help", "bob perm senchant.help", "bob /tokens NONSENSE"), "[amy] §b[§6SEnchant§b] §cYou do not", "[bob] §6SEnchant Help");
	}

	@Test
	void giveRaisesTheBalance() throws Exception {
		String out = run("bob perm -", "console /tokens give bob 7", "console /tokens give bob", "console /tokens give bob x",
				"console /tokens give nobody 3");
		has(out, "[bob] §b[§6SEnchant§b] §7'§b7", "<name> <amount>", "not a whole number", "nobody§7' §cis not");
		// No failed give may report an amount of 0.
		assertEquals(0, count(out, "§b0"));
		assertEquals("bob:\n  tokens: 7\n", tokens());
	}

	@Test
	void removeLowersTheBalance() throws Exception {
		// remove takes the amount before the name, the reverse of give.
		has(run("bob perm -", "console /tokens give bob 7", "console /tokens remove 2 bob", "console /tokens remove 2", "console /tokens remove x bob"),
				"[bob] §b[§6SEnchant§b] §7'§b2", "<amount> <name>", "not a whole number");
		assertEquals("bob:\n  tokens: 5\n", tokens());
	}

	@Test
	void checkShowsOwnOrAnOnlinePlayersBalance() throws Exception {
		// carl never sends a line of his own, so he is not online.
		has(run("bob perm senchant.check", "console /tokens give bob 5", "bob /tokens check", "console /tokens check bob", "bob /tokens check carl"),
				"You have §7'§b5", "account: §7'§b5", "carl§7' §cis not");
	}

	@Test
	void formatTellsTheSignLayout() throws Exception {
		has(run("amy /tokens format"), "First line: §7'§b[SEnchant]", "Third line: §7'§b$amount");
	}

	@Test
	void shopOpensWithTheBundledItemsBesideASlotPastTheWindow() throws Exception {
		run();
		// Overwrites the config from the first run with only slot28, which lies past the window.
		// The bundled sword and pickaxe still show.
		Files.write(DATA.resolve("config.yml"), "shop:\n  slot28:\n    displayItem: pickaxe\n".getBytes());
		has(run("console /tokens shop", SHOP, "amy inv"),
				"[console] Must be in-game", "TokenShop - 12 token(s).\n  0: DIAMOND_SWORD x1 name=§bSharp Sword enchants={DAMAGE_ALL=2, DURABILITY=1} lore=[§aPrice: 10]\n  1: DIAMOND_PICKAXE", "lore=[§aPrice: 5]");
	}

	@Test
	void leftClickBuysACopyAndNothingLeavesTheWindow() throws Exception {
		// 12 tokens pay for one sword at 10, leaving 2, so the second click is refused; the clicks
		// at 27 and 5 buy nothing.
		String out = run(SHOP, "amy click 0", "amy click 0", "amy click 27", "amy click 5", "amy inv");
		has(out, "Purchased", "s).\n  0: DIAMOND_SWORD", "Inventory\n  0: DIAMOND_SWORD x1 name=§bSharp Sword", "Price: 10]\nhand");
		assertEquals(1, count(out, "enough tokens"));
		assertEquals("amy:\n  tokens: 2\n", tokens());
	}

	@Test
	void rightClickShowsNameAndPriceWithoutBuying() throws Exception {
		// Raw slot 1 is slot2, whose name reads as null; the balance stays at 12.
		has(run(SHOP, "amy click 1 right"), "Name: §7'§bnull§7'\n[amy] §6Price: §7'§b5");
		assertEquals("amy:\n  tokens: 12\n", tokens());
	}

	@Test
	void signIsCreatedOnlyWithPermissionAndAValidLayout() throws Exception {
		String out = run("bob sign [SEnchant]|DAMAGE_ALL:3|$5|", "amy perm senchant.create", "amy sign [SEnchant]|FOO:1|$5|", "amy sign [SEnchant]|DAMAGE_ALL:9|$5|",
				"amy sign [SEnchant]|DAMAGE_ALL:3|$x|", "amy sign [SEnchant]|DAMAGE_ALL|$5|", "amy sign [SEnchant]|DAMAGE_ALL:3|5|", "amy sign [SEnchant]|DAMAGE_ALL:3|$5|");
		has(out, "[bob] §b[§6SEnchant§b] §cYou do not", "FOO:1§7' §cis not", "from 1 to 5.", "sign stands: §1[SEnchant]|DAMAGE_ALL:3|$5|§aRight click");
		// Refused for $x, for DAMAGE_ALL with no colon, and for 5 without the $.
		assertEquals(3, count(out, "whole numbers"));
		assertEquals(1, count(out, "sign stands"));
	}

	@Test
	void usingASignEnchantsTheHeldItemForTokens() throws Exception {
		// bob pays 5 of his 8, leaving 3, so his second use is refused. The Other sign is left
		// unchanged and becomes the used sign, so bob's last use does nothing.
		String out = run("amy perm senchant.create", "amy sign [SEnchant]|DAMAGE_ALL:3|$5|", "bob perm -", "console /tokens give bob 8",
				"bob hold 276", "bob use", "bob use", "carl use", "amy sign Other|DAMAGE_ALL:3|$5|", "bob use", "bob inv");
		has(out, "enchanted for §7'§b5", "[carl] §b[§6SEnchant§b] §cYou must hold", "hand: DIAMOND_SWORD x1 name=null enchants={DAMAGE_ALL=3}");
		assertEquals(1, count(out, "enough tokens"));
		assertEquals("bob:\n  tokens: 3\n", tokens());
	}

	@Test
	void balancesOutliveARestart() throws Exception {
		run("bob perm -", "console /tokens give bob 5");
		has(run("bob perm senchant.check", "bob /tokens check"), "You have §7'§b5");
	}

	@Test
	void apiForOtherPluginsWorksOnTheSameTokensFile() throws Exception {
		run("bob perm -", "console /tokens give bob 5");
		TokensAPI.addTokens("bob", 4);
		SignEnchant.settings.saveTokens();
		TokensShop.takeTokens("bob", 2);
		// 5 given, 4 added and 2 taken gives 7 after a fresh start, so both calls reached
		// tokens.yml.
		has(run("bob perm -", "console /tokens check bob"), "account: §7'§b7");
	}
}
