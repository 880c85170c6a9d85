/*
 * Builds a magenta enemy that chases the first smartbomb-sensitive item in sort(), then copies
 * that item's heading and velocity for 1000 ticks. shieldtime marks the end of this escort phase,
 * and eventtime a 500-tick pause that follows it.
 */
import java.awt.Color;

class Escort extends Item{

	Escort(sf3 game, Item origin) {
		super(game, origin);
	}


	public void build(sf3 game, Item origin) {
		if ((int) (Math.random() * 2) == 0) xpos = 0;
		else ypos = 0;
		facing = (int) (Math.random() * 360);
		// The turn rate is -1 or 1.
		turnrate = 2 * (int) (Math.random() * 2) - 1;
		xvel = 1.5*Math.sin(facing * game.D2R);
			yvel = 1.5*Math.cos(facing * game.D2R);
		armor = game.level;
		color = new Color(0xff00ff);
		pts = 6;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] = 0;  pty[0] =  20;
		ptx[1] = 0;  pty[1] =  0;
		ptx[2] = 16;  pty[2] =  -12;
		ptx[3] = 0;  pty[3] =  0;
		ptx[4] = -16;  pty[4] =  -12;
		ptx[5] = 0;  pty[5] =  0;

		smartbomb_sensitive = 1;
	}


	public void action() {
		Sort s;
		for (s = sort(); s != null; s = s.next)
			if (s.item.smartbomb_sensitive == 1) break;

		if (s != null) {
			if (game.time < eventtime)
				;
			else{
				// In the chase phase, coming within 10 units starts a 1000-tick escort phase.
				if (game.time > shieldtime) {
					intercept(this, calc_angle(this, s.item), 10, 10);
					if (calc_distance(this, s.item) < 10)
						shieldtime = game.time + 1000;
				}
				else if (game.time < shieldtime) {
					facing = s.item.facing;
					xvel = s.item.xvel;
					yvel = s.item.yvel; 
				}
				else if (game.time == shieldtime){
					xvel = 1.5;
					yvel = 0;
					intercept (this,facing,360,360);
					eventtime = game.time + 500;
				}
			}
		}
	}

}
