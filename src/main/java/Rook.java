import java.util.ArrayList;

/**
 * Rook moving any distance along a single row or column.
 */
public class Rook extends ChessPiece {
	public Rook(ChessGame Game, String Owner, ChessLocation InitialLocation, char id)
	{
		super(Game, Owner, InitialLocation);
		// The constructor places the rook itself, so callers must not place it again.
		Game.getBoard().placePieceAt(this, InitialLocation);
		this.id = id;
	}
	@Override
	/*
	* Checks if the proposed move is legal or not
	* param @NewLocation indicating the location of the proposed move
	* return boolean, true if move is legal, false otherwise
	*/
	public boolean isLegal(ChessLocation NewLocation)
	{
		int dy = Math.abs(NewLocation.getRow()-this.getLocation().getRow());
		int dx = Math.abs(NewLocation.getCol()-this.getLocation().getCol());
		// Rejects any move that changes both row and column. Because of dy == dx, a zero-length
		// move (0, 0) is also rejected. Example: dy 0 and dx 4 is allowed, dy 2 and dx 1 is not.
		if((dy==dx) || (dy>0 && dx != 0) || (dx>0 && dy!=0))
			return false;//if the move is not purely vertical or horizontal
		return true;//if the move stays in one row or one column
	}
	/*
	* Moves the rook if the proposed move is a legal move
	* param @NewLocation indicating the location to move to
	* return boolean true if move was completed, false if not
	*/
	@Override
	public boolean moveTo(ChessLocation NewLocation)
	{
		if(isLegal(NewLocation))
		{
			// Path blocking is left to checkLineOfSight, which PlayGame calls before moveTo.
			super.moveTo(NewLocation);
			return true;
		}
		return false;
	}
	@Override
	/*
	* updates the threatening locations of the rook and assigns these locations to the field
	*/
	protected void updateThreateningLocations() {
		ArrayList<ChessLocation> threats = new ArrayList<ChessLocation>();
		int x = getLocation().getCol();
		int y = getLocation().getRow();
		//search for every possible threat in +x
		int i = x+1;
		while(i<=7)
		{
			// A ray stops on the first occupied square and includes it, but passes through an
			// opposing king so the squares behind it stay threatened.
			if(getBoard()[y][i] != null && (!(getBoard()[y][i] instanceof King) || getBoard()[y][i].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(y,i));
				break;
			}
			threats.add(new ChessLocation(y,i));
			i++;
		}
		i = x-1;
		while(i>=0)
		{
			if(getBoard()[y][i] != null && (!(getBoard()[y][i] instanceof King) || getBoard()[y][i].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(y,i));
				break;
			}
			threats.add(new ChessLocation(y,i));
			i--;
		}
		
		i = y+1;
		while(i<=7)
		{
			if(getBoard()[i][x] != null && (!(getBoard()[i][x] instanceof King) || getBoard()[i][x].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(i,x));
				break;
			}
			threats.add(new ChessLocation(i,x));
			i++;
		}
		i = y-1;
		while(i>=0)
		{
			if(getBoard()[i][x] != null && (!(getBoard()[i][x] instanceof King) || getBoard()[i][x].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(i,x));
				break;
			}
			threats.add(new ChessLocation(i,x));
			i--;
		}
		// Replaces the whole threat list with the four rays just collected.
		this.setThreateningLocations(threats);
	}

}
