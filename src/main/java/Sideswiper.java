import java.awt.Color;

class Sideswiper extends Item {
	Sideswiper(sf3 game, Item last_item) {super(game, last_item);}
	/**
	 * Spawns a magenta enemy on an edge at speed 2.
	 */
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = 2*Math.sin(facing*game.D2R);
		yvel = 2*Math.cos(facing*game.D2R);
		armor = game.level;
		color = new Color(0xff00ff);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  10;
		ptx[1] = -3; pty[1] =  0;
		ptx[2] = -9; pty[2] = -5;
		ptx[3] =  0; pty[3] = -9;
		ptx[4] =  9; pty[4] = -5;
		ptx[5] =  3; pty[5] =  0;
		smartbomb_sensitive = 1;
		}
	void action() {
		// Every 360 ticks after eventtime, turnrate is picked from -2, 0 or 2. At the 180-tick
		// mark it returns to 0, so any turn lasts at most half the cycle.
		if ((game.time-eventtime)%360==0)
			turnrate = 2*((int)(Math.random()*3)-1);
		else if ((game.time-eventtime)%360==180)
			turnrate = 0;
		// Velocity follows the current facing on each call.
		xvel = 2*Math.sin(facing*game.D2R);
		yvel = 2*Math.cos(facing*game.D2R);
		}
	}
