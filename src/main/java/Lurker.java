/*
 * Enemy that enters on a screen edge at unit speed, swerves up to 10 degrees per tick toward the
 * nearest Starship within 150 units, and fires in periodic bursts.
 */
import java.awt.Color;

class Lurker extends Item {
	Lurker(sf3 owner, Item parent) {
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

		color = new Color(0x7fff);
		pts = 5;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 15;
		pty[0] = -6;
		ptx[1] = 3;
		pty[1] = 6;
		ptx[2] = -3;
		pty[2] = 6;
		ptx[3] = -15;
		pty[3] = -6;
		ptx[4] = 0;
		pty[4] = 0;
		smartbomb_sensitive = 1;
	}

	void action() {
		Sort nearest = sort();
		while (nearest != null && !(nearest.item instanceof Starship))
			nearest = nearest.next;
		if (nearest != null && calc_distance(this, nearest.item) < 150)
			intercept(this, calc_angle(this, nearest.item), 10, 10);
		// Bursts fill the first 100 of every 1000 ticks in this item's own phase, one Laser per 10
		// ticks, so 10 Lasers per burst.
		if ((game.time - eventtime) % 1000 < 100) {
			if ((game.time - eventtime) % 10 == 0) {
				new Laser(game, this);
			}
		}
	}
}
