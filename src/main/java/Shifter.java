/*
 * Spawns a white enemy on an edge, drifting at 0.5 along x, with turnrate -3 or 3 (0*6-3 or
 * 1*6-3). Each action steers toward the first Starship and reshapes its eight points.
 */
import java.awt.Color;

class Shifter extends Item {
	Shifter(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		xvel = 0.5;
		yvel = 0;
		turnrate = (int)(Math.random()*2)*6-3;
		armor = game.level;
		color = new Color(0xffffff);
		pts = 8;
		ptx = new int[pts];
		pty = new int[pts];
		smartbomb_sensitive = 1;
		}
	void action() {
		Sort item = sort();
		while ((item!=null) && !(item.item instanceof Starship))
			item = item.next;
		if (item!=null)
			intercept(this, calc_angle(this, item.item), 1000, 0);
		// When time/4-eventtime is non-negative, i runs from 10 down to 0 and back every 80 ticks.
		// A remainder of 3 gives i=7, j=3, and the points pulse between diamond and square.
		int i = Math.abs((game.time/4-eventtime)%20-10);
		int j = 10-i;
		ptx[0] = 0; pty[0] =  i;
		ptx[1] = j; pty[1] =  j;
		ptx[2] = i; pty[2] =  0;
		ptx[3] = j; pty[3] = -j;
		ptx[4] = 0; pty[4] = -i;
		ptx[5] =-j; pty[5] = -j;
		ptx[6] =-i; pty[6] =  0;
		ptx[7] =-j; pty[7] =  j;
		radius = 0;
		}
	}
