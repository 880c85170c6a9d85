/*
 * Builds a point with no collision that need not be destroyed.
 */
import java.awt.Color;

class Star extends Item {
	Star(sf3 game, Item last_item) {
		super(game, last_item);
		}

	public void build(sf3 game, Item last_item) {
		// A star with no predecessor gets a random heading at unit speed.
		if (last_item==null) {
			facing = (int)(Math.random()*360);
			xvel = Math.sin(facing*game.D2R);
			yvel = Math.cos(facing*game.D2R);
			}
		else {
			// A later star copies the previous star's heading at 50% to 99% of its velocity. l is
			// (50..99)/100, so a random value of 30 gives 0.8.
			double l = ((int)(Math.random()*50)+50)/100.0;
			facing = last_item.facing;
			xvel = l*last_item.xvel;
			yvel = l*last_item.yvel;
			}
		collisiontype = NONE;
		color = new Color(0xffff00);
		mustdestroy = false;
		}

	void action() {
		}
	}
