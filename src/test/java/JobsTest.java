/*
 * Drives each player and game job through the same steps dogame runs each tick: keys are set in
 * the actions array, then tick reads player and computer input, moves items, resolves collisions
 * and advances time. Items made with the game join a singly linked list headed by the starship, so
 * count and listed walk that list, and tickUntilGone ticks until an item drops out of it. Each
 * test builds its own game with newGame, so tests share no state; render is also used by
 * GameLoopTest to draw a frame offscreen.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * One test a job of the game, driven as dogame drives it: keys in actions, then one tick.
 */
public class JobsTest {

	/** A game at level 1 with just the ship, its start shield running until time 1100. */
	static sf3 newGame() {
		sf3 game = new sf3();
		// A fresh array of 2000 entries lets both character codes and the higher codes used for
		// the ship's turn and thrust keys index it.
		game.actions = new int[2000];
		game.level = 1;
		game.time = 1000;
		game.starship = new Starship(game, null);
		return game;
	}

	/** One tick of dogame's loop, without the spawns, the drawing and the grants. */
	static void tick(sf3 game) {
		// The order follows dogame: input sets velocities and launches, then movement, then
		// collisions, and only then does time advance, so a value stamped during a tick equals
		// time - 1 afterwards.
		game.get_player_input();
		game.get_computer_input();
		game.move_items();
		game.check_for_collisions();
		game.time++;
	}

	static int count(sf3 game, Class<?> kind) {
		int n = 0;
		for (Item item = game.starship; item != null; item = item.next)
			if (kind.isInstance(item))
				n++;
		return n;
	}

	static boolean listed(sf3 game, Item wanted) {
		for (Item item = game.starship; item != null; item = item.next)
			if (item == wanted)
				return true;
		return false;
	}

	/** Ticks until the target has left the list, for at most 200 ticks. */
	static void tickUntilGone(sf3 game, Item target) {
		// The 200-tick cap stops a target that is never hit from looping forever; callers then
		// assert that it is gone.
		for (int i = 0; i < 200 && listed(game, target); i++)
			tick(game);
	}

	/** An item of the given kind, standing still at (x, y). */
	static <T extends Item> T still(T item, double x, double y) {
		item.xpos = x;
		item.ypos = y;
		item.xvel = 0;
		item.yvel = 0;
		item.turnrate = 0;
		return item;
	}

	@Test
	public void arrowsTurnAndThrust() {
		sf3 game = newGame();
		// Key 1007 turns the ship to facing 5 in one tick, and key 1006 turns it back to 0.
		game.actions[1007] = 1;
		tick(game);
		assertEquals(5, game.starship.facing);
		game.actions[1007] = 0;
		game.actions[1006] = 1;
		tick(game);
		assertEquals(0, game.starship.facing);
		game.actions[1006] = 0;

		// With facing 90 one thrust tick adds 0.05 to xvel and nothing to yvel, and key 1004 then
		// takes that 0.05 off again.
		game.starship.facing = 90;
		game.time = 1005;
		game.actions[1005] = 1;
		tick(game);
		assertEquals(0.05, game.starship.xvel, 1e-9);
		assertEquals(0, game.starship.yvel, 1e-9);
		assertEquals(1, count(game, Exhaust.class));
		game.actions[1005] = 0;
		game.actions[1004] = 1;
		tick(game);
		assertEquals(0, game.starship.xvel, 1e-9);
	}

	@Test
	public void laserCostsFiftyFiresOncePerTenTicksAndDestroysWhatItHits() {
		sf3 game = newGame();
		Speeder speeder = still(new Speeder(game, null), 400, 340);
		// Space is held for two ticks, but only one laser appears and the score drops by 50 once,
		// since the second tick falls inside the ten-tick gap.
		game.actions[' '] = 1;
		tick(game);
		tick(game);
		assertEquals(1, count(game, Laser.class));
		assertEquals(-50, game.score);
		game.actions[' '] = 0;
		tickUntilGone(game, speeder);
		assertFalse(listed(game, speeder));
	}

	@Test
	public void smartBombNeedsStockAndHuntsAnEnemy() {
		sf3 game = newGame();
		Speeder speeder = still(new Speeder(game, null), 100, 500);
		// With no bombs in stock the key does nothing and costs nothing; with one it launches a
		// bomb, empties the stock and costs 10000.
		game.bombs = 0;
		game.actions['b'] = 1;
		tick(game);
		assertEquals(0, count(game, Bomb.class));
		assertEquals(0, game.score);

		game.bombs = 1;
		tick(game);
		game.actions['b'] = 0;
		assertEquals(1, count(game, Bomb.class));
		assertEquals(0, game.bombs);
		assertEquals(-10000, game.score);
		tickUntilGone(game, speeder);
		assertFalse(listed(game, speeder));
	}

	@Test
	public void missileKeysLaunchTheirMissiles() {
		sf3 game = newGame();
		int[] keys = { 'g', 'h', 'm' };
		Class<?>[] kinds = { Guidedmissile.class, Heatseeker.class, Missile.class };
		int[] costs = { 1000, 2000, 250 };
		int score = 0;
		for (int k = 0; k < 3; k++) {
			// Time moves 101 ticks ahead before each launch so each key starts well past the
			// previous shot; the expected score accumulates to -1000, -3000, then -3250.
			game.time += 101;
			game.actions[keys[k]] = 1;
			tick(game);
			game.actions[keys[k]] = 0;
			score -= costs[k];
			assertEquals(1, count(game, kinds[k]));
			assertEquals(score, game.score);
		}
	}

	@Test
	public void shieldKeyNeedsStockAndShieldsFor250Ticks() {
		sf3 game = newGame();
		// Time 2000 is past the start shield, so shieldtime below time shows the empty stock gave
		// no shield; with one in stock, a press on tick 2001 sets shieldtime to 2251 and costs
		// 1000.
		game.time = 2000;
		game.shields = 0;
		game.actions['s'] = 1;
		tick(game);
		assertTrue(game.starship.shieldtime < game.time);

		game.shields = 1;
		tick(game);
		assertEquals(0, game.shields);
		assertEquals(-1000, game.score);
		assertEquals(game.time - 1 + 250, game.starship.shieldtime);
	}

	@Test
	public void warpKeyJumpsTheShip() {
		sf3 game = newGame();
		game.actions['w'] = 1;
		tick(game);
		assertFalse(game.starship.xpos == 400 && game.starship.ypos == 300);
		// last_shottime is stamped with the tick the warp happened on.
		assertEquals(game.time - 1, game.last_shottime);
	}

	@Test
	public void rehomeKeyShiftsTheWholeField() {
		sf3 game = newGame();
		// Ship at (100, 100) and asteroids at x 150 and 200: get_computer_input alone handles 'o'
		// and shifts everything by (700, 500), putting the ship at (800, 600) and the asteroids at
		// x 850 and 900, y 600.
		still(game.starship, 100, 100);
		still(new Asteroid(game, null), 150, 100);
		still(new Asteroid(game, null), 200, 100);
		game.actions['o'] = 1;
		game.get_computer_input();
		assertEquals(800, game.starship.xpos, 1e-9);
		assertEquals(600, game.starship.ypos, 1e-9);
		Item asteroid = game.starship.next;
		assertEquals(850, asteroid.xpos, 1e-9);
		assertEquals(900, asteroid.next.xpos, 1e-9);
		assertEquals(600, asteroid.next.ypos, 1e-9);
	}

	@Test
	public void laserSplitsAnAsteroidAndScoresItsPoints() {
		sf3 game = newGame();
		Asteroid asteroid = still(new Asteroid(game, null), 400, 340);
		game.actions[' '] = 1;
		tick(game);
		game.actions[' '] = 0;
		tickUntilGone(game, asteroid);
		assertFalse(listed(game, asteroid));
		// Destroying the asteroid must earn at least 900 on top of the 50 spent on the laser, and
		// any asteroid left behind carries 7, 5 or 3 points.
		assertTrue(game.score >= -50 + 9 * 100);
		for (Item item = game.starship; item != null; item = item.next)
			if (item instanceof Asteroid)
				assertTrue(item.pts == 7 || item.pts == 5 || item.pts == 3);
	}

	@Test
	public void levelIsClearOnceNothingMustBeDestroyed() {
		sf3 game = newGame();
		new Star(game, null);
		Asteroid asteroid = new Asteroid(game, null);
		// A star doesn't hold the level open but a live asteroid does; check_for_collisions
		// removes the asteroid once its armor is 0.
		assertFalse(game.time_to_warp());
		asteroid.armor = 0;
		game.check_for_collisions();
		assertTrue(game.time_to_warp());
	}

	@Test
	public void firstSpawnPassCountsAllKindsAndEachKindActs() {
		sf3 game = newGame();
		// The first spawn pass sets wanderers to 32; the loop then calls check_for_new_ships up to
		// five million times, sampling the list every 1000 calls, until all 32
		// smart-bomb-sensitive classes have been seen.
		while (game.wanderers == 0)
			game.check_for_new_ships();
		assertEquals(32, game.wanderers);
		Set<Class<?>> kinds = new HashSet<>();
		for (int n = 0; n < 5000000 && kinds.size() < 32; n++) {
			game.check_for_new_ships();
			if (n % 1000 == 0)
				for (Item item = game.starship; item != null; item = item.next)
					if (item.smartbomb_sensitive == 1)
						kinds.add(item.getClass());
		}
		assertEquals(32, kinds.size());
		// Twenty ticks let every spawned kind act; holding 't' then adds exactly one Wussbug.
		for (int i = 0; i < 20; i++)
			tick(game);

		int wussbugs = count(game, Wussbug.class);
		game.actions['t'] = 1;
		tick(game);
		assertEquals(wussbugs + 1, count(game, Wussbug.class));
	}

	static BufferedImage render(sf3 game) {
		// The frame goes to offImage through offGraphics; update's own graphics target is a
		// throwaway image, and the offscreen image is what callers inspect.
		BufferedImage image = new BufferedImage(800, 615, BufferedImage.TYPE_INT_RGB);
		game.offImage = image;
		game.offGraphics = image.getGraphics();
		game.update(new BufferedImage(800, 615, BufferedImage.TYPE_INT_RGB).getGraphics());
		return image;
	}

	@Test
	public void shipLossTakesOneLifeAndTheShipReturnsOnItsEventtime() {
		sf3 game = newGame();
		game.time = 2000;
		game.lives = 2;
		// Two asteroids on the ship's spot at time 2000, past the start shield, take a life, turn
		// off the ship's collisions and scatter at least 50 debris; at eventtime the ship returns
		// with collisiontype 2 and 100 ticks of shield.
		still(new Asteroid(game, null), 400, 300);
		still(new Asteroid(game, null), 400, 300);
		game.check_for_collisions();
		assertEquals(1, game.lives);
		assertEquals(0, game.starship.collisiontype);
		assertTrue(count(game, Debris.class) >= 50);

		game.time = game.starship.eventtime;
		game.get_computer_input();
		assertEquals(2, game.starship.collisiontype);
		assertEquals(game.time + 100, game.starship.shieldtime);
	}

	@Test
	public void lastLifeEndsAtZeroAndShowsGameOver() {
		sf3 game = newGame();
		game.time = 2000;
		game.lives = 1;
		still(new Asteroid(game, null), 400, 300);
		still(new Asteroid(game, null), 400, 300);
		game.check_for_collisions();
		assertEquals(0, game.lives);
		// With no lives left the ship stays out at eventtime.
		game.time = game.starship.eventtime;
		game.get_computer_input();
		assertEquals(0, game.starship.collisiontype);

		// The frame with no lives is compared to one with a life, skipping the top 15 rows that
		// hold the status bar, so only a difference in the playfield counts.
		BufferedImage over = render(game);
		game.lives = 1;
		BufferedImage playing = render(game);
		int differ = 0;
		for (int y = 15; y < 615; y++)
			for (int x = 0; x < 800; x++)
				if (over.getRGB(x, y) != playing.getRGB(x, y))
					differ++;
		assertTrue(differ > 0);
	}

	@Test
	public void newGameKeyResetsTheGame() {
		sf3 game = newGame();
		game.level = 3;
		game.lives = 1;
		game.shields = 0;
		game.score = 4000;
		// 'n' is handled in get_player_input and restores level 1, five lives, one shield, score 0
		// and six fresh asteroids.
		game.actions['n'] = 1;
		game.get_player_input();
		assertEquals(1, game.level);
		assertEquals(5, game.lives);
		assertEquals(1, game.shields);
		assertEquals(0, game.score);
		assertEquals(6, count(game, Asteroid.class));
	}

	@Test
	public void displayKeysToggleBufferingAndCycleEffects() {
		sf3 game = newGame();
		// Holding 'd' for five ticks leaves doublebuffer off; 'e' presses eleven ticks apart then
		// step effects through 0, 1 and 2.
		game.actions['d'] = 1;
		for (int i = 0; i < 5; i++)
			tick(game);
		assertFalse(game.doublebuffer);
		game.actions['d'] = 0;
		game.actions['e'] = 1;
		double[] cycle = { 0, 1, 2 };
		for (double effects : cycle) {
			game.time += 11;
			tick(game);
			assertEquals(effects, game.effects, 0);
		}
	}

	/** Started in its own JVM by escQuits: presses Esc and exits with 3 if the game went on. */
	public static void main(String[] args) {
		sf3 game = newGame();
		// If key 27 returns from get_player_input the exit code is 3; escQuits expects 0, so the
		// key must end the JVM itself.
		game.actions[27] = 1;
		game.get_player_input();
		System.exit(3);
	}

	@Test
	public void escQuits() throws Exception {
		// A separate JVM is needed because Esc exits the process; it runs headless on this
		// classpath and its output goes to the test's console.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
				"-cp", System.getProperty("java.class.path"), "JobsTest").inheritIO().start();
		assertEquals(0, game.waitFor());
	}
}
