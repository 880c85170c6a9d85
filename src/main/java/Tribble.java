/*
 * Defines a randomly coloured plus-shaped enemy that multiplies. Every 1500 ticks from eventtime,
 * each one creates another Tribble, which starts at its parent's position.
 */
import java.awt.Color;

class Tribble extends Item {
	Tribble(sf3 game, Item parent) {
		super(game, parent);
	}

	public void build(sf3 game, Item parent) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;

		// A child spawns on its parent, overriding the edge placement above.
		if (parent!=null) {
			xpos = parent.xpos;
			ypos = parent.ypos;
		}
		// Each velocity component runs from -1.00 to 0.99 in steps of 0.01, and turnrate is either
		// -10 or 10.
		xvel = (((int)(Math.random()*200)) -100)/100.0;
		yvel = (((int)(Math.random()*200)) -100)/100.0;
		turnrate = ((int)(Math.random()*2))*20-10;
		// Half the level, rounded up; for example, level 3 gives 2.
		armor = (game.level+1)/2;
		color = new Color((int)(Math.random()*16777215));
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0]=   0; pty[0]=   5;
		ptx[1]=   0; pty[1]=  -5;
		ptx[2]=   0; pty[2]=   0;
		ptx[3]=  -5; pty[3]=   0;
		ptx[4]=   5; pty[4]=   0;
		ptx[5]=   0; pty[5]=   0;
		smartbomb_sensitive = 1;
	}

	void action () {
		if (((game.time-eventtime) % 1500) == 0) {
			new Tribble(game, this);
		}
	}
}
