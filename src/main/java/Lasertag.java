/*
 * Enemy that enters on a screen edge at unit speed and hunts friendly Lasers: each tick it walks
 * sort()'s nearest-first list to the first GOODGUY Laser and, if that Laser is within 200 units,
 * turns toward it by at most one degree per tick and fires every tenth tick.
 */
import java.awt.Color;

class Lasertag extends Item {
	Lasertag(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		if ((int) (Math.random() * 2) == 0) {
			xpos = 0;
		} else {
			ypos = 0;
		}
		facing = (int) (Math.random() * 360);
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		armor = game.level;

		color = new Color(0xff7f);
		pts = 4;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 10;
		pty[0] = -5;
		ptx[1] = 0;
		pty[1] = 5;
		ptx[2] = -10;
		pty[2] = -5;
		ptx[3] = 0;
		pty[3] = 0;
		smartbomb_sensitive = 1;
	}

	void action() {
		// Chase the nearest friendly laser and fire at it when close.
		Sort nearest = sort();
		while (nearest != null && (!(nearest.item instanceof Laser) || nearest.item.collisiontype != GOODGUY))
			nearest = nearest.next;
		if (nearest != null && calc_distance(this, nearest.item) < 200) {
			// intercept keeps the current speed and only rotates velocity and facing.
			intercept(this, calc_angle(this, nearest.item), 1, 1);

			if (game.time % 10 == 0) {
				new Laser(game, this);
			}
		}

	}
}
