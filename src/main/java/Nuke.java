/*
 * Drifting edge-spawned bomb held at the 1000000 armor sentinel. The first hit turns it red and
 * arms a 150-tick timer; the timer ending or a second hit fires 18 Lasers at random facings and
 * zeroes armor.
 */
import java.awt.Color;

class Nuke extends Item {
	Nuke(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		if ((int) (Math.random() * 2) == 0) {
			xpos = 0;
		} else {
			ypos = 0;
		}
		xvel = ((int) (Math.random() * 200) - 100) / 100.0;
		yvel = ((int) (Math.random() * 200) - 100) / 100.0;
		turnrate = (int) (Math.random() * 2) * 2 - 1;
		armor = 1000000;
		color = new Color(0xffff);
		pts = 4;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 0;
		pty[0] = 10;
		ptx[1] = -10;
		pty[1] = 0;
		ptx[2] = 0;
		pty[2] = -10;
		ptx[3] = 10;
		pty[3] = 0;
		smartbomb_sensitive = 1;
	}

	void action() {
		if (armor == 999999) {
			color = new Color(0xff0000);
			eventtime = game.time + 150;
			// Armor is stepped to 999998 so the arming branch runs only once.
			armor--;
		} else if (armor < 999998 || game.time == eventtime) {
			for (int i = 0; i < 18; i++) {
				facing = (int) (Math.random() * 360);
				new Laser(game, this);
			}
			armor = 0;
		}
	}
}
