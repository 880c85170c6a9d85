/*
 * Defines a yellow-brown octagonal enemy that keeps steering away from the first Starship in its
 * sort() list, 20 degrees off the direct line.
 */
import java.awt.Color;

class Wussbug extends Item {
	Wussbug(sf3 game, Item parent) {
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
		ptx[0]=   3; pty[0]=   9;
		ptx[1]=   6; pty[1]=   6;
		ptx[2]=   6; pty[2]=  -6;
		ptx[3]=   3; pty[3]=  -9;
		ptx[4]=  -3; pty[4]=  -9;
		ptx[5]=  -6; pty[5]=  -6;
		ptx[6]=  -6; pty[6]=   6;
		ptx[7]=  -3; pty[7]=   9;
		smartbomb_sensitive = 1;
	}

	void action () {
		for (Sort s = sort();  s != null; s = s.next) {
			if (s.item instanceof Starship) {
				// Adding 160 or 200 degrees points 20 degrees to one side or the other of straight
				// away, chosen by the parity of eventtime; for example, a bearing of 90 gives 250
				// or 290.
				if ((eventtime %2) == 0)
					intercept(this, calc_angle(this, s.item)+160.0, 1.0, 1.0);
				else
					intercept(this, calc_angle(this, s.item)+200.0, 1.0, 1.0);
				break;
			}
		}
	}
}
