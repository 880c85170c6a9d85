/*
 * Spawns a blue enemy on an edge at unit speed, with turnrate -1, 0 or 1. When the first Starship
 * is near, it faces the ship and stretches its tail point out to it.
 */
import java.awt.Color;

class Tetheroid extends Item {
	Tetheroid(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = Math.sin(facing*game.D2R);
		yvel = Math.cos(facing*game.D2R);
		turnrate = (int)(Math.random()*3)-1;
		armor = game.level;
		color = new Color(0x007fff);
		pts = 5;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  5;
		ptx[1] = -3; pty[1] = -5;
		ptx[2] =  3; pty[2] = -5;
		ptx[3] =  0; pty[3] =  5;
		ptx[4] =  0; pty[4] =  5;
		smartbomb_sensitive = 1;
		}
	void action() {
		Sort item = sort();
		while ((item!=null) && !(item.item instanceof Starship))
			item = item.next;
		// The tether reaches 12 times the ship's radius, so a radius of 9 gives 108.
		if ((item!=null) && (calc_distance(this, item.item)<item.item.radius*12)) {
			facing = (int)calc_angle(this, item.item);
			pty[4] = (int)calc_distance(this, item.item);
			// Copying its own velocity onto the ship drags the ship along while tethered.
			item.item.xvel = xvel;
			item.item.yvel = yvel;
			}
		else {
			// Out of range, the tail point wiggles at a length of 5 to 9.
			pty[4] = 5 + (int)(Math.random()*5);
			}
		}
	}
