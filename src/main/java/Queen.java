import java.util.ArrayList;

/**
 * Queen moving any distance along a row, a column or a diagonal.
 */
public class Queen extends ChessPiece {
	public Queen(ChessGame Game, String Owner, ChessLocation InitialLocation, char id)
	{
		super(Game, Owner, InitialLocation);
		// The constructor places the queen itself, so callers must not place it again.
		Game.getBoard().placePieceAt(this, InitialLocation);
		this.id = id;
	}
	@Override
	/*
	* Determines if the suggested move is legal or not
	* param @NewLocation chessLocation representing where the piece is moving to
	* return boolean, true if the move is legal, false otherwise
	*/
	public boolean isLegal(ChessLocation NewLocation)
	{
		// Absolute differences make the shape test direction-free. Example: row 2, col 2 to row 5,
		// col 5 gives dy 3 and dx 3, a diagonal.
		int dy = Math.abs(NewLocation.getRow()-this.getLocation().getRow());
		int dx = Math.abs(NewLocation.getCol()-this.getLocation().getCol());
		// The target must be on the 0..7 board; a zero-length move, with dy and dx both 0, is
		// rejected.
		if(NewLocation.getRow() <= 7 && NewLocation.getRow() >= 0 && NewLocation.getCol() <= 7 && NewLocation.getCol() >= 0)
			if(((dy==dx) || dy == 0 || dx==0) && dy+dx > 0)
				return true;
		return false;
	}
	@Override
	/*
	* Moves the Queen to the given location if the move is valid
	* param @NewLocation ChessLocatoin of where the location is moving to
	* @return boolean telling whether the move was successful or not
	*/
	public boolean moveTo(ChessLocation NewLocation)
	{
		if(isLegal(NewLocation)){
			// Path blocking is not checked here; PlayGame calls checkLineOfSight before moveTo.
			super.moveTo(NewLocation);
			return true;
		}return false;
	}
	@Override
	/*
	* Updates the threatening locations of the queen and assigns this value to the field
	*/
	protected void updateThreateningLocations() {
		ArrayList<ChessLocation> threats = new ArrayList<ChessLocation>();
		int x = getLocation().getCol();
		int y = getLocation().getRow();
		//search for every possible threat in +x
		int i = x+1;
		while(i<=7)
		{
			// A ray stops on the first occupied square and includes it, except that an opposing
			// king does not stop it, so squares behind that king stay threatened.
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
		int j = y+1;
		i = x+1;
		// Each diagonal loop only runs while both indexes stay in 0..7; the bounds tests after the
		// first parentheses are what end it.
		while((i<=7 || j<=7) && i>=0 && i<=7 && j>=0 && j<=7)
		{
			if(getBoard()[j][i] != null && (!(getBoard()[j][i] instanceof King) || getBoard()[j][i].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(j,i));
				break;
			}
			threats.add(new ChessLocation(j,i));
			i++;
			j++;
		}
		j = y-1;
		i = x+1;
		while((i<=7 || j>=0) && i>=0 && i<=7 && j>=0 && j<=7)
		{
			if(getBoard()[j][i] != null && (!(getBoard()[j][i] instanceof King) || getBoard()[j][i].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(j,i));
				break;
			}
			threats.add(new ChessLocation(j,i));
			i++;
			j--;
		}
		j = y+1;
		i = x-1;
		while((i>=0 || j<=7) &&i>=0 && i<=7 && j>=0 && j<=7)
		{
			if(getBoard()[j][i] != null && (!(getBoard()[j][i] instanceof King) || getBoard()[j][i].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(j,i));
				break;
			}
			threats.add(new ChessLocation(j,i));
			i--;
			j++;
		}
		j = y-1;
		i = x-1;
		while((i<=0 || j>=0) && i>=0 && i<=7 && j>=0 && j<=7)
		{
			if(getBoard()[j][i] != null && (!(getBoard()[j][i] instanceof King) || getBoard()[j][i].getPlayer().equals(this.getPlayer())))
			{
				threats.add(new ChessLocation(j,i));
				break;
			}
			threats.add(new ChessLocation(j,i));
			i--;
			j--;
		}
		// Replaces the whole threat list with the eight rays just collected.
		this.setThreateningLocations(threats);
	}

}
