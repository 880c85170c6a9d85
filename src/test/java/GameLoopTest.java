import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The jobs that only dogame's own loop runs: the start and the grants.
 */
public class GameLoopTest {

	/** Runs dogame on its own thread, as main does once the window is shown, until its loop ticks. */
	static sf3 running() throws InterruptedException {
		sf3 game = new sf3();
		Thread loop = new Thread(game::dogame);
		loop.setDaemon(true);
		loop.start();
		for (int i = 0; i < 200 && !(game.draw_mode == 0 && game.time > 0); i++)
			Thread.sleep(100);
		return game;
	}

	@Test
	public void startPlaysTheScreensAndRunsLevelOneWithTheStatusBar() throws Exception {
		sf3 game = running();
		assertTrue(game.time > 0);
		assertEquals(1, game.level);
		assertEquals(2, game.starship.collisiontype);
		assertTrue(game.sound_space.getLongFramePosition() > 0);
		assertTrue(game.sound_warp.getLongFramePosition() > 0);

		BufferedImage image = JobsTest.render(game);
		assertEquals(0xff0000ff, image.getRGB(0, 0));
		int text = 0;
		for (int x = 0; x < 800; x++)
			if (image.getRGB(x, 8) == 0xffffffff)
				text++;
		assertTrue(text > 0);
	}

	/** Moves the running loop to the given tick; a write lost to its own time++ is made again. */
	static void jump(sf3 game, int time) throws InterruptedException {
		do {
			game.time = time;
			Thread.sleep(20);
		} while (game.time < time);
		for (int i = 0; i < 100 && game.time <= time + 10; i++)
			Thread.sleep(10);
	}

	@Test
	public void grantsBombsEvery7000AndShieldsEvery4000TicksUpToThree() throws Exception {
		sf3 game = running();
		game.bombs = 1;
		game.shields = 3;
		jump(game, 27990);
		assertEquals(2, game.bombs);
		assertEquals(3, game.shields);

		game.bombs = 3;
		game.shields = 1;
		jump(game, 55990);
		assertEquals(3, game.bombs);
		assertEquals(2, game.shields);
	}
}
