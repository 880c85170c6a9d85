/*
 * Enemy group: a parentless leader spawns on an edge and creates level-1 followers that copy its
 * heading, velocity and armor. Each member moves at half speed until its own random delay of up to
 * 249 ticks passes, and every member takes the same turn rate from game.time.
 */
import java.awt.Color;

class Posse extends Item {
	Posse(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		if (parent == null) {
			if ((int) (Math.random() * 2) == 0) {
				xpos = 0;
			} else {
				ypos = 0;
			}
			facing = (int) (Math.random() * 360);
			xvel = Math.sin(facing * game.D2R);
			yvel = Math.cos(facing * game.D2R);
			armor = 1;
			for (int i = 1; i < game.level; i++) {
				new Posse(game, this);
			}
		} else {
			// Followers line up along the leader's edge, 25 to 74 units past it; a leader at x 0,
			// y 300 puts a follower at y 325 to 374.
			if (parent.xpos == 0) {
				xpos = 0;
				ypos = parent.ypos + (int) (Math.random() * 50) + 25;
			} else {
				xpos = parent.xpos + (int) (Math.random() * 50) + 25;
				ypos = 0;
			}
			facing = parent.facing;
			xvel = parent.xvel;
			yvel = parent.yvel;
			armor = parent.armor;
		}
		eventtime = game.time + (int) (Math.random() * 250);
		color = new Color(0x7fff);
		pts = 3;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 0;
		pty[0] = 6;
		ptx[1] = -4;
		pty[1] = -4;
		ptx[2] = 4;
		pty[2] = -4;
		smartbomb_sensitive = 1;

	}

	void action() {
		if (game.time % 100 == 0) {
			turnrate = (game.time % 3) - 1;
		}
		if (game.time % 5 == 0) {
			facing = (facing + turnrate + 360) % 360;
		}
		if (eventtime < game.time) {
			xvel = Math.sin(facing * game.D2R);
			yvel = Math.cos(facing * game.D2R);
		} else {
			xvel = 0.5 * Math.sin(facing * game.D2R);
			yvel = 0.5 * Math.cos(facing * game.D2R);
		}
	}
}
