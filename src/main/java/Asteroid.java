/*
 * Builds an asteroid with a randomized polygon outline and splits it when damaged. A null origin
 * gives a fresh 9-vertex asteroid at a random spot. A non-null origin gives a fragment at the
 * parent's position with two fewer vertices, so the damage() splitting runs 9, 7, 5, 3 and stops
 * at 3.
 */
import java.awt.Color;

class Asteroid extends Item {

	Asteroid(sf3 game, Item origin) {
		super(game, origin);
	}

	public void build(sf3 game, Item origin) {
		if (origin == null) {
			xpos = (int) (Math.random() * game.MAX_XSIZE);
			ypos = (int) (Math.random() * game.MAX_YSIZE);
			pts = 9;
		} else {
			xpos = origin.xpos;
			ypos = origin.ypos;
			pts = origin.pts - 2;
		}
		// Each velocity component is uniform in [-1, 1).
		xvel = (Math.random() * 200 - 100) / 100.0;
		yvel = (Math.random() * 200 - 100) / 100.0;
		turnrate = (int) (Math.random() * (10 + 1) - 5);
		color = new Color(0xffff00);

		ptx = new int[pts];
		pty = new int[pts];
		// irregular outline: random radius per vertex, scaled by asteroid size
		for (int n = 0; n < pts; n++) {
			// The radius is 15 to 29, then scaled by pts/9 in integer math; for example, r = 20 at
			// pts 5 gives 20*5/9 = 11.
			int r = (int) (15 + (Math.random() * 15)) * pts / 9;
			ptx[n] = (int) (r * Math.cos(360 * game.D2R * n / pts));
			pty[n] = (int) (r * Math.sin(360 * game.D2R * n / pts));
		}
	}

	public void damage() {
		for (int n = 0; n < 5; n++) new Debris(game, this);
		if (pts > 3) {
			Item fragment;
			fragment = new Asteroid(game, this);
			// Each fragment has an even chance of being damaged at once, which splits it further
			// in the same call.
			if ((int) (Math.random() * 2) == 0) fragment.damage();
			fragment = new Asteroid(game, this);
			if ((int) (Math.random() * 2) == 0) fragment.damage();
		}
		// Points count only while lives remain; for example, breaking a 7-vertex fragment adds
		// 700.
		if (game.lives > 0) {
			game.score += pts * 100;
		}

		super.damage();
	}

}
