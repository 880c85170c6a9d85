/*
 * Defines a red enemy that steers toward a point circling the Starship at 100 units. That point
 * sweeps one degree per tick of game time since eventtime.
 */
import java.awt.Color;

class Vulture extends Item {
	Vulture(sf3 game, Item parent) {
		super(game, parent);
	}

	public void build(sf3 game, Item parent) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;

		facing = (int)(Math.random()*360);
		xvel = Math.sin(facing * game.D2R);
		yvel = Math.cos(facing * game.D2R);
		// Facing is rerolled, so it no longer matches the direction of the velocity.
		facing = (int)(Math.random()*360);
		armor = game.level;
		color = new Color(0xff3f3f);
		pts = 4;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0]=   0; pty[0]=  6;
		ptx[1]=  -6; pty[1]=  -6;
		ptx[2]=   0; pty[2]=  -3;
		ptx[3]=   6; pty[3]=  -6;
		smartbomb_sensitive = 1;
	}

	void action () {
		for (Sort s = sort();  s != null; s = s.next) {
			if (s.item instanceof Starship) {
				// The Starship's position is shifted to the circling point only to measure the
				// angle with calc_angle, and it is shifted back before intercept is called.
				s.item.xpos += 100*Math.sin(game.D2R * (game.time-eventtime));
				s.item.ypos += 100*Math.cos(game.D2R * (game.time-eventtime));
				int keepangle = (int)calc_angle(this, s.item);
				s.item.xpos -= 100*Math.sin(game.D2R * (game.time-eventtime));
				s.item.ypos -= 100*Math.cos(game.D2R * (game.time-eventtime));
				intercept(this, keepangle, 5.0, 5.0);
				// Only the first Starship in the list is tracked.
				break;
			}
		}
	}
}
