/*
 * Defines a magenta triangular enemy with a random spin direction that drifts in a random
 * direction. Every 60 ticks, counted from eventtime, it fires three lasers 120 degrees apart.
 */
import java.awt.Color;

class Triangle extends Item {
	Triangle(sf3 game, Item parent) {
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
		armor = game.level;
		// Gives either -1 or +1.
		turnrate = (((int)(Math.random()*2)) * 2 - 1);
		color = new Color(0xff00ff);
		pts = 3;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0]=   0; pty[0]=  5;
		ptx[1]=   4; pty[1]= -3;
		ptx[2]=  -4; pty[2]= -3;
		smartbomb_sensitive = 1;
	}

	void action () {
		if (((game.time-eventtime) % 60) == 0) {
			// Three 120-degree steps total 360, so facing is back where it started after the
			// volley.
			facing = (facing + 120) %360;
			new Laser(game, this);
			facing = (facing + 120) %360;
			new Laser(game, this);
			facing = (facing + 120) %360;
			new Laser(game, this);
		}
	}
}
