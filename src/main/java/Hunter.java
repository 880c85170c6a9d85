/*
 * Enemy that spawns on a screen edge, wanders at unit speed on a jittered heading, and fires a
 * Laser every ten ticks.
 */
import java.awt.Color;

class Hunter extends Item {
	Hunter(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		if ((int) (Math.random() * 2) == 0) {
			xpos = 0;
		} else {
			ypos = 0;
		}
		armor = game.level;

		color = new Color(0xff7f7f);
		pts = 3;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 0;
		pty[0] = 9;
		ptx[1] = -4;
		pty[1] = -5;
		ptx[2] = 4;
		pty[2] = -5;
		smartbomb_sensitive = 1;
	}

	void action() {
		// Jitter spans -7 up to +8 degrees; the added 360 keeps the sum positive for the modulo.
		facing += 360 + Math.random() * 15 - 7;
		facing %= 360;
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		if ((game.time - eventtime) % 10 == 0) {
			new Laser(game, this);
		}
	}
}
