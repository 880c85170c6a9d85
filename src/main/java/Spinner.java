/*
 * Spawns a white cross-shaped enemy on an edge moving at 1 along x, with turnrate -20 or 20.
 */
import java.awt.Color;

class Spinner extends Item {
	Spinner(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		xvel = 1;
		yvel = 0;
		turnrate = ((int)(Math.random()*2)*2-1)*20;
		armor = game.level;
		color = new Color(0xffffff);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 0; pty[0] = 9;
		ptx[1] = 0; pty[1] = -9;
		ptx[2] = 0; pty[2] = 0;
		ptx[3] =-9; pty[3] = 0;
		ptx[4] = 9; pty[4] = 0;
		ptx[5] = 0; pty[5] = 0;
		smartbomb_sensitive = 1;
		}
	void action() {
		// Finds the first Starship in the list from sort() and steers toward it with the same
		// intercept arguments Shifter uses.
		Sort item = sort();
		while ((item!=null) && !(item.item instanceof Starship))
			item = item.next;
		if (item!=null)
			intercept(this, calc_angle(this, item.item), 1000, 0);
		}
	}
