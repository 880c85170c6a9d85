/*
 * Drifting mine in two forms: with no parent it spawns on an edge with a 1000 to 1999 tick fuse;
 * with a parent it is a small fragment with a 50 to 99 tick fuse. A large mine that is hit or
 * whose fuse ends scatters level*2 fragments.
 */
import java.awt.Color;

class Mine extends Item {
	Mine(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		if (parent == null) {
			if ((int) (Math.random() * 2) == 0) {
				xpos = 0;
			} else {
				ypos = 0;
			}
			// Each component is a random hundredth from -1.00 to 0.99.
			xvel = ((int) (Math.random() * 200) - 100) / 100.0;
			yvel = ((int) (Math.random() * 200) - 100) / 100.0;
			turnrate = (int) (Math.random() * 2) * 2 - 1;
			armor = 1000000;
			eventtime = game.time + 1000 + (int) (Math.random() * 1000);
			color = new Color(0xff0000);
			pts = 4;
			ptx = new int[pts];
			pty = new int[pts];
			ptx[0] = 0;
			pty[0] = 6;
			ptx[1] = -6;
			pty[1] = 0;
			ptx[2] = 0;
			pty[2] = -6;
			ptx[3] = 6;
			pty[3] = 0;
			smartbomb_sensitive = 1;
		} else {
			xpos = parent.xpos;
			ypos = parent.ypos;
			xvel = ((int) (Math.random() * 200) - 100) / 100.0;
			yvel = ((int) (Math.random() * 200) - 100) / 100.0;
			turnrate = ((int) (Math.random() * 2)) * 40 - 20;
			armor = 1;
			eventtime = game.time + 50 + (int) (Math.random() * 50);
			color = new Color(0xff0000);
			pts = 4;
			ptx = new int[pts];
			pty = new int[pts];
			ptx[0] = 0;
			pty[0] = 3;
			ptx[1] = -3;
			pty[1] = 0;
			ptx[2] = 0;
			pty[2] = -3;
			ptx[3] = 3;
			pty[3] = 0;
		}
	}

	void action() {
		// A hit drops 1000000 to 999999, which triggers the burst; fragments have armor 1, so only
		// their fuse ends them here.
		if (eventtime == game.time || (armor > 1 && armor < 1000000)) {
			if (armor > 1) {
				for (int i = 0; i < game.level * 2; i++) {
					new Mine(game, this);
				}
			}
			armor = 0;
		}
	}
}
