/*
 * Builds a red six-point enemy on the x=0 or y=0 edge with a random heading at unit speed and
 * armor equal to the level. Each action, once its shield time has passed, it steers toward the
 * first Starship in the list from sort().
 */
import java.awt.Color;

class Rammer extends Item {
	Rammer(sf3 game, Item last_item) {super(game, last_item);}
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
		ptx[0] = 4; pty[0] =  9;
		ptx[1] = 1; pty[1] = -6;
		ptx[2] = 4; pty[2] = -9;
		ptx[3] =-4; pty[3] = -9;
		ptx[4] =-1; pty[4] = -6;
		ptx[5] =-4; pty[5] =  9;
		smartbomb_sensitive = 1;
		}
	void action() {
		if (shieldtime<game.time) {
			Sort item = sort();
			while ((item!=null) && !(item.item instanceof Starship))
				item = item.next;
			if (item!=null) {
				intercept(this, calc_angle(this, item.item), 1, 1);
				// Once its facing equals the integer bearing, shieldtime moves 250 ticks ahead, so
				// the outer check skips steering until then.
				if (facing==(int)calc_angle(this, item.item))
					shieldtime = game.time+250;
				}

			}
		}
	};
