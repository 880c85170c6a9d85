/*
 * Builds a slow magenta enemy that enters at an edge and reacts only when the first Starship in
 * sort() is within 20 radii. It then steers itself with intercept, turns every other
 * smartbomb-sensitive non-Awacs item toward the ship and fires three-laser volleys.
 */
import java.awt.Color;

class Awacs extends Item {

	Awacs(sf3 game, Item origin) {
		super(game, origin);
	}


	public void build(sf3 game, Item origin) {
		// Only one coordinate is zeroed, so the spawn lies on the x = 0 or y = 0 edge, and the
		// other coordinate keeps what the Item constructor set.
		if ((int) (Math.random() * 2) == 0) {
			xpos = 0;
		}
		else {
			ypos = 0;
		}
		facing = (int) (Math.random() * 360);
		// Dividing by 4 gives a quarter of the unit speed used by the other edge-spawned enemies.
		xvel = Math.sin(facing * game.D2R) / 4;
		yvel = Math.cos(facing * game.D2R) / 4;
		turnrate = 0;
		armor = game.level;
		color = new Color(0xff00ff);
		pts = 8;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] =  3;  pty[0] =  0;
		ptx[1] =  9;  pty[1] =  0;
		ptx[2] =  3;  pty[2] = -3;
		ptx[3] =  0;  pty[3] = -9;
		ptx[4] = -3;  pty[4] = -3;
		ptx[5] = -9;  pty[5] =  0;
		ptx[6] = -3;  pty[6] =  0;
		ptx[7] =  0;  pty[7] =  9;

		smartbomb_sensitive = 1;
	}


	public void action() {
		Sort s;

		for (s = sort(); s != null; s = s.next)
			if (s.item instanceof Starship) break;

		if (s != null && calc_distance(this, s.item) < radius * 20) {
			intercept(this, calc_angle(this, s.item), 0, 1);
			// steer the other enemies towards the ship
			for (Item item = game.starship; item != null; item = item.next)
				if (item.smartbomb_sensitive == 1 && !(item instanceof Awacs))
					intercept(item, calc_angle(item, s.item), 1000, 1000);
			// Every 50 ticks counted from eventtime, lasers fire at 210, 150 and 180 degrees from
			// facing. The steps +210, -60, +30 and -180 sum to zero, so facing is restored
			// afterwards.
			if ((game.time - eventtime) % 50 == 0) {
				facing += 180;
				facing += 30;
				new Laser(game, this);
				facing -= 60;
				new Laser(game, this);
				facing += 30;
				new Laser(game, this);
				facing -= 180;
			}
		}
	}

}
