/*
 * Builds a red seven-vertex enemy that enters from an edge and steers toward the first Starship in
 * sort(). Steering happens only on ticks where game.time % 3 is zero, for example ticks 0, 3 and
 * 6, which makes its pursuit sluggish.
 */
import java.awt.Color;

class Crawler extends Item {

	Crawler(sf3 game, Item origin) {
		super(game, origin);
	}


	public void build(sf3 game, Item origin) {
		if ((int) (Math.random() * 2) == 0) xpos = 0;
		else ypos = 0;
		facing = (int) (Math.random() * 360);
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		armor = game.level;
		color = new Color(0xff0000);
		pts = 7;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] = -4; pty[0] = 7;
		ptx[1] = 4;  pty[1] = 7;
		ptx[2] = 7;  pty[2] = 0;
		ptx[3] = 7;  pty[3] = -7;
		ptx[4] = 0;  pty[4] = -4;
		ptx[5] = -7; pty[5] = -7;
		ptx[6] = -7; pty[6] = 0;

		smartbomb_sensitive = 1;
	}


	public void action() {
		Sort s;
		for (s = sort(); s != null; s = s.next)
			if (s.item instanceof Starship) break;

		if (s != null)
			if (game.time % 3 == 0)
				intercept(this, calc_angle(this, s.item), 1, 1);
	}

}
