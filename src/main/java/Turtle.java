/*
 * Defines a yellow-brown enemy that reacts to player lasers. Seeing one in its sort() list
 * schedules an event, and when that tick arrives it sets shieldtime to 200 to 799 ticks ahead.
 */
import java.awt.Color;

class Turtle extends Item {
	Turtle(sf3 game, Item parent) {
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
		color = new Color(0x7f7f00);
		pts = 8;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0]=  -6; pty[0]=  12;
		ptx[1]=  -9; pty[1]=   6;
		ptx[2]=  -6; pty[2]=  -6;
		ptx[3]=  -3; pty[3]=  -9;
		ptx[4]=   3; pty[4]=  -9;
		ptx[5]=   6; pty[5]=  -6;
		ptx[6]=   9; pty[6]=   6;
		ptx[7]=   6; pty[7]=  12;
		smartbomb_sensitive = 1;
	}

	void action () {
		for (Sort s = sort();  s != null; s = s.next) {
			// The first GOODGUY laser found reschedules only when no event is pending, so
			// continued fire cannot keep postponing it; the delay is 50 to 149 ticks.
			if (s.item instanceof Laser && s.item.collisiontype == GOODGUY) {
				if (eventtime < game.time) {
					eventtime = game.time + 50+(int)((Math.random()*100));
				}
				break;
			}
		}
		// Exact equality makes this run once per scheduled event.
		if (eventtime == game.time) {
			shieldtime = game.time + 200 + (int)(Math.random()*600);
		}
	}
}
