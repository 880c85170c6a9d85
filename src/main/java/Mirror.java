/*
 * Edge-spawned drifting enemy that splits: every 250 ticks in its own phase, an original
 * re-randomizes its velocity and spawns a copy at its position with the same turn rate and
 * collision type NONE, while a copy instead zeroes its armor.
 */
import java.awt.Color;

class Mirror extends Item {
	Mirror(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		if (parent == null) {
			if ((int) (Math.random() * 2) == 0) {
				xpos = 0;
			} else {
				ypos = 0;
			}
			xvel = ((int) (Math.random() * 200) - 100) / 100.0;
			yvel = ((int) (Math.random() * 200) - 100) / 100.0;
			// Turn rate is -1 or +1.
			turnrate = (int) (Math.random() * 2) * 2 - 1;
			armor = game.level;
			color = new Color(0x7fff);
			pts = 4;
			ptx = new int[pts];
			pty = new int[pts];
			ptx[0] = 9;
			pty[0] = 5;
			ptx[1] = -5;
			pty[1] = 5;
			ptx[2] = -5;
			pty[2] = -5;
			ptx[3] = 5;
			pty[3] = -5;
			smartbomb_sensitive = 1;
		} else {
			xpos = parent.xpos;
			ypos = parent.ypos;
			xvel = ((int) (Math.random() * 200) - 100) / 100.0;
			yvel = ((int) (Math.random() * 200) - 100) / 100.0;
			turnrate = parent.turnrate;
			mustdestroy = false;
			collisiontype = NONE;
			color = new Color(0x7fff);
			pts = 4;
			ptx = new int[pts];
			pty = new int[pts];
			ptx[0] = 9;
			pty[0] = 5;
			ptx[1] = -5;
			pty[1] = 5;
			ptx[2] = -5;
			pty[2] = -5;
			ptx[3] = 5;
			pty[3] = -5;
		}
	}

	void action() {
		// eventtime keeps its random value from the Item constructor, so each copy runs on its own
		// phase.
		if ((game.time - eventtime) % 250 == 0) {
			if (collisiontype == NONE) {
				armor = 0;
			} else {
				xvel = ((int) (Math.random() * 200) - 100) / 100.0;
				yvel = ((int) (Math.random() * 200) - 100) / 100.0;
				new Mirror(game, this);
			}
		}
	}
}
