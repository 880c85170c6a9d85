/*
 * Builds a red enemy that switches between attacking and retreating from the first Starship in
 * sort(). The sign of eventtime is the mode flag, and each switch flips it with *= -1.
 */
import java.awt.Color;

class Destroyer extends Item{

	Destroyer(sf3 game, Item origin) {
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
		pts = 6;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] =  5;	pty[0] =  8;
		ptx[1] =  8;	pty[1] = -8;
		ptx[2] = -8;	pty[2] =-8;
		ptx[3] = -5;	pty[3] =  8;
		ptx[4] = -2;	pty[4] = -4;
		ptx[5] =  2;	pty[5] = -4;

		smartbomb_sensitive = 1;
	}


	public void action() {
		Sort s;
		for (s = sort(); s != null; s = s.next)
			if (s.item instanceof Starship) break;

		if (s != null) {
			// negative eventtime: attacking, positive: retreating
			if (eventtime < 0) {
				intercept(this, calc_angle(this, s.item), 1, 1);
				// A missile fires only when facing equals the integer angle to the ship on a tick
				// that is a multiple of 100 from eventtime, and then the mode switches to retreat.
				if (facing == (int) calc_angle(this, s.item) && (game.time - eventtime) % 100 == 0) {
					new Missile(game, this);
					eventtime *= -1;
				}
			}
			else {
				// The parity of eventtime picks a flee heading of 160 or 200 degrees off the
				// bearing to the ship, so each retreat leans consistently to one side.
				if (eventtime % 2  == 0)
					intercept(this, calc_angle(this, s.item) + 160, 1, 1);
				else
					intercept(this, calc_angle(this, s.item) + 200, 1, 1);
				// Beyond 400 units the mode switches back to attack.
				if (calc_distance(this, s.item) > 400) eventtime *= -1;
			}
		}
	}

}
