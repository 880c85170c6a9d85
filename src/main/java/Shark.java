/*
 * Spawns a red enemy on an edge at unit speed that flaps its two side points and chases the first
 * Debris found in the list from sort().
 */
import java.awt.Color;

class Shark extends Item {
	Shark(sf3 game, Item last_item) {
		super(game, last_item);
		}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = Math.sin(facing*game.D2R);
		yvel = Math.cos(facing*game.D2R);
		armor = game.level;
		color = new Color(0xff0000);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  9;
		ptx[1] = 12; pty[1] =  0;
		ptx[2] =  3; pty[2] =  0;
		ptx[3] =  0; pty[3] = -12;
		ptx[4] = -3; pty[4] =  0;
		ptx[5] = -12; pty[5] =  0;
		smartbomb_sensitive = 1;
		}
	void action() {
		// The side points swing between -5 and 5 in y. Sin of time*5 degrees repeats every 72
		// ticks.
		pty[1] = (int)(5*Math.sin(game.time*game.D2R*5));
		pty[5] = (int)(5*Math.sin(game.time*game.D2R*5));

		Sort item = sort();
		// Unlike most enemies here, it hunts Debris, not the Starship.
		while ((item!=null) && !(item.item instanceof Debris))
			item = item.next;
		if (item!=null)
			intercept(this, calc_angle(this, item.item), 1, 1);
		}
	};
