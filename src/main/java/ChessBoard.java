/**
 * The 8x8 grid that every piece of one ChessGame stands on, indexed as [row][col]. An empty square
 * holds null. The pieces place themselves and clear their old square through this class.
 */
public class ChessBoard {
	private ChessPiece[][] board;
	
	/**
	 * Creates an empty 8x8 board
	 */
	public ChessBoard() {
		board=new ChessPiece[8][8];
	}
	/**
	 * Returns the grid itself, so that a write to it changes the board
	 * @return ChessPiece[][] board
	 */
	public ChessPiece[][] getBoard() {
		return board;
	}
	/**
	 * Returns the piece at row and col, or null if the square is empty
	 * @param Row
	 * @param Col
	 * @return ChessPiece at that square
	 */
	public ChessPiece getPieceAt(int Row, int Col) {
		return board[Row][Col];
	}
	/**
	 * Returns the piece at the location, or null if the square is empty
	 * @param Location
	 * @return ChessPiece at that square
	 */
	public ChessPiece getPieceAt(ChessLocation Location) {
		return getPieceAt(Location.getRow(), Location.getCol());
	}
	/**
	 * Puts the piece on the location, replacing whatever stood there
	 * @param Piece
	 * @param Location
	 */
	public void placePieceAt(ChessPiece Piece, ChessLocation Location) {
		board[Location.getRow()][Location.getCol()]=Piece;
	}
}
