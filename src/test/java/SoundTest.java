/*
 * Loads the game's seven clips with init and checks that the volume keys and game events reach
 * them through the sound device.
 */
import static org.junit.Assert.*;

import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import org.junit.Test;

/**
 * The sounds, played through the sound device's stand-in (stubs/asound.conf, set by the build).
 */
public class SoundTest {

	static Clip[] clips(sf3 game) {
		return new Clip[] { game.sound_dead, game.sound_engines, game.sound_explode, game.sound_laser,
				game.sound_missile, game.sound_space, game.sound_warp };
	}

	static float gain(Clip clip) {
		return ((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).getValue();
	}

	@Test
	public void volumeKeysSetEveryClip() {
		sf3 game = JobsTest.newGame();
		game.init();
		// Key 43 sets every clip's master gain to its maximum and key 45 sets each to -20 dB.
		game.actions[43] = 1;
		game.get_player_input();
		for (Clip clip : clips(game)) {
			assertTrue(clip.isOpen());
			assertEquals(((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).getMaximum(), gain(clip), 0);
		}
		game.actions[43] = 0;
		game.actions[45] = 1;
		game.get_player_input();
		for (Clip clip : clips(game))
			assertEquals(-20, gain(clip), 0);
	}

	@Test
	public void eventsPlayTheirSounds() throws Exception {
		sf3 game = JobsTest.newGame();
		game.init();
		// After a warp at tick 2000, a Speeder sits on the ship's new spot and at tick 2020 fire
		// and thrust are held, so one tick should play laser, engines, warp and, from the crash,
		// dead and explode; the 100 ms sleep lets the clips' frame positions advance.
		game.time = 2000;
		game.actions['w'] = 1;
		JobsTest.tick(game);
		game.actions['w'] = 0;
		JobsTest.still(new Speeder(game, null), game.starship.xpos, game.starship.ypos);
		game.time = 2020;
		game.actions[' '] = 1;
		game.actions[1005] = 1;
		JobsTest.tick(game);
		Thread.sleep(100);
		Clip[] played = { game.sound_laser, game.sound_engines, game.sound_dead, game.sound_explode, game.sound_warp };
		for (Clip clip : played)
			assertTrue(clip.getLongFramePosition() > 0);
	}
}
